/*
 * Checks that Event.getUserEvents builds criteria for the event resource type of one user: a
 * single Equals filter on externalId with the user id, starting at index 0 with the given count.
 */
package com.fendenor.event.provider;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventTest {

	@Test
	public void getUserEventsPagesUserEventsFromStart() {
		SearchCriteria sc = Event.getUserEvents("user-1", 20);
		assertEquals(1, sc.getFilters().size());
		Filter filter = sc.getFilters().get(0);
		assertEquals("externalId", filter.getName());
		assertEquals(Filter.Operation.Equals, filter.getOperation());
		assertEquals("user-1", filter.getValue());
		assertEquals(0, sc.getStartIndex());
		assertEquals(20, sc.getCount());
		assertEquals("urn:fendenor:iam:Event", sc.getResourceType());
	}
}
