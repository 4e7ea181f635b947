/*
 * Checks the Authenticator factory methods: what the change-password and activation-code
 * authenticators hold, and the SearchCriteria that the user, decoupled and specific lookups build,
 * including their filter order, paging values and resource type.
 */
package com.fendenor.event.provider.iam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fendenor.event.provider.Attribute;
import com.fendenor.event.provider.Filter;
import com.fendenor.event.provider.SearchCriteria;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class AuthenticatorTest {

	@Test
	public void changePasswordTypeHoldsNewThenOldPassword() {
		Authenticator authn = Authenticator.changePasswordType("user-1", "new", "old");
		assertEquals("user-1", authn.getOwner());
		List<Attribute> attributes = authn.getAttributes();
		assertEquals(2, attributes.size());
		// Order matters: the new password comes first and the old one second.
		assertEquals(Authenticator.ATTRIBUTE_PASSWORD, attributes.get(0).getName());
		assertEquals("new", attributes.get(0).getValue());
		assertEquals(Authenticator.ATTRIBUTE_OLD_PASSWORD, attributes.get(1).getName());
		assertEquals("old", attributes.get(1).getValue());
		assertNotNull(authn.getStatus());
	}

	@Test
	public void createActivationCodeTypeKeepsItsDates() {
		Date from = new Date(1000L);
		Date expires = new Date(2000L);
		Authenticator authn = Authenticator.createActivationCodeType("user-1", "123456", from, expires);
		assertEquals(from, authn.getStatus().getStartDate());
		assertEquals(expires, authn.getStatus().getExpiryDate());
	}

	@Test
	public void getUserAuthenticatorsFiltersOnUserThenEachAttribute() {
		List<Attribute> attributes = Arrays.asList(
				new Attribute("status", "Active", false, Attribute.Type.String, false),
				new Attribute("deviceType", "phone", false, Attribute.Type.String, false));
		SearchCriteria sc = Authenticator.getUserAuthenticators("user-1", attributes, 5);
		List<Filter> filters = sc.getFilters();
		assertEquals(3, filters.size());
		// The user filter always leads, followed by one Equals filter per attribute in list order,
		// named by the attribute and valued by its value.
		assertFilter(filters.get(0), "externalId", "user-1");
		assertFilter(filters.get(1), "status", "Active");
		assertFilter(filters.get(2), "deviceType", "phone");
		assertEquals(0, sc.getStartIndex());
		assertEquals(5, sc.getCount());
		assertEquals(Authenticator.RESOURCE_TYPE, sc.getResourceType());
		// Compared through toString, so the two criteria must print the same filters, paging and
		// type.
		assertEquals(sc.toString(), Authenticator.getDecoupledAuthenticators("user-1", attributes, 5).toString());

		// A null attribute list adds no filters beyond the user one.
		List<Filter> userOnly = Authenticator.getUserAuthenticators("user-1", null, 5).getFilters();
		assertEquals(1, userOnly.size());
		assertFilter(userOnly.get(0), "externalId", "user-1");
	}

	@Test(expected = NullPointerException.class)
	public void getUserAuthenticatorsRejectsAttributeWithoutValue() {
		// An attribute whose value is null makes the builder throw NullPointerException instead of
		// adding a filter.
		Authenticator.getUserAuthenticators("user-1",
				Arrays.asList(new Attribute("status", null, false, Attribute.Type.String, false)), 5);
	}

	@Test
	public void getSpecificAuthenticatorFiltersOnId() {
		// Only the id matters here; the other arguments are null.
		Authenticator authn = new Authenticator("auth-7", null, "user-1", null, null, null, null, null);
		SearchCriteria sc = Authenticator.getSpecificAuthenticator(authn);
		assertEquals(1, sc.getFilters().size());
		// The filter name is "Id", the same name the in-memory directory compares against the
		// resource id.
		assertFilter(sc.getFilters().get(0), "Id", "auth-7");
		assertEquals(Authenticator.RESOURCE_TYPE, sc.getResourceType());
	}

	/**
	 * Every filter built by these methods is expected to use Equals.
	 */
	private static void assertFilter(Filter filter, String name, String value) {
		assertEquals(name, filter.getName());
		assertEquals(Filter.Operation.Equals, filter.getOperation());
		assertEquals(value, filter.getValue());
	}
}
