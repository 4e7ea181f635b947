package com.fendenor.event.provider.iam;

import com.fendenor.event.provider.Attribute;
import com.fendenor.event.provider.Features;
import com.fendenor.event.provider.Filter;
import com.fendenor.event.provider.Meta;
import com.fendenor.event.provider.Resource;
import com.fendenor.event.provider.SearchCriteria;
import com.fendenor.event.provider.Status;

import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Represents a IAM Authenticator for a user
 * 
 * An Authenticator is some "thing or based on" which allows verification of a
 * claim of identity. This is known as Authentication.
 * 
 * Attributes
 * 
 * An Authenticator will contain the relevant attributes to that type of
 * Authenticator. For instance, a "activation code" Authenticator will include
 * an attribute to represent the activation code itself
 * 
 * Status
 * 
 * Information as to the status of the Authenticator, including the
 * creation/modification dates and activation (enforcement) dates
 * 
 * Features
 * 
 * Used to represent information about an Authenticator that governs its use and
 * function. For instance it would include if it is used for verification,
 * re-issuing of credentials, activation etc
 * 
 * 
 * This Resource provider various methods to create specific type of
 * Authenticators to simplify there use.
 * 
 */
public class Authenticator extends Resource {

	/**
	 * The factory helpers use this name for the new or current password attribute, and
	 * changePasswordType adds ATTRIBUTE_OLD_PASSWORD next to it.
	 */
	public static final String ATTRIBUTE_PASSWORD = "Password";
	public static final String ATTRIBUTE_OLD_PASSWORD = "OldPassword";
	protected List<Features.Feature> features;
	protected String alias;
	protected Status status;
	protected List<Attribute> attributes;
	protected String friendlyName;
	protected String registeredOn;
	protected boolean isChannel;
	protected String idtoken;
	protected String deviceName;
	protected String authenticatorName;
	protected String deviceType;
	/**
	 * Counters and dates are held as strings exactly as supplied, and nothing in this class parses
	 * or checks them.
	 */
	protected String totalFailureCount;
	protected String totalSuccessCount;
	protected String lastSuccessfulDate;
	protected String lastFailedDate;
	/**
	 * The code fields are primitives, so an instance where they were never set reports 0 rather
	 * than null.
	 */
	protected int successCode;
	protected String successMessage;
	protected int errorCode;
	protected String errorMessage;
	protected String maximumNumberOfUsages;
	public static final String RESOURCE_TYPE = "urn:fendenor:iam:Authenticator";
	public static final String DEVICE_RESOURCE_TYPE = "urn:fendenor:iam:Device";

	public boolean isChannel() {
		return isChannel;
	}

	public void setChannel(boolean isChannel) {
		this.isChannel = isChannel;
	}

	public String getIdtoken() {
		return idtoken;
	}

	public void setIdtoken(String idtoken) {
		this.idtoken = idtoken;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getAuthenticatorName() {
		return authenticatorName;
	}

	public void setAuthenticatorName(String authenticatorName) {
		this.authenticatorName = authenticatorName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	public void setRegisteredOn(String registeredOn) {
		this.registeredOn = registeredOn;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public String getRegisteredOn() {
		return registeredOn;
	}

	public String getTotalFailureCount() {
		return totalFailureCount;
	}

	public void setTotalFailureCount(String totalFailureCount) {
		this.totalFailureCount = totalFailureCount;
	}

	public String getLastSuccessfulDate() {
		return lastSuccessfulDate;
	}

	public void setLastSuccessfulDate(String lastSuccessfulDate) {
		this.lastSuccessfulDate = lastSuccessfulDate;
	}

	public String getLastFailedDate() {
		return lastFailedDate;
	}

	public void setLastFailedDate(String lastFailedDate) {
		this.lastFailedDate = lastFailedDate;
	}

	public String getTotalSuccessCount() {
		return totalSuccessCount;
	}

	public void setTotalSuccessCount(String totalSuccessCount) {
		this.totalSuccessCount = totalSuccessCount;
	}

	public String getMaximumNumberOfUsages() {
		return maximumNumberOfUsages;
	}
	public void setMaximumNumberOfUsages(String maximumNumberOfUsages) {
		this.maximumNumberOfUsages = maximumNumberOfUsages;
	}
	/**
	 * The type is the same for every instance, whatever deviceType holds, so DEVICE_RESOURCE_TYPE
	 * never comes from this method.
	 */
	@Override
	public String getResourceType() {
		return RESOURCE_TYPE;
	}

	public Authenticator(String id, Meta meta, String owner,
			List<Resource> resources, List<Features.Feature> features, String alias,
			Status status, List<Attribute> attributes) {
		super(id, meta, owner, resources);
		// The lists are stored by reference, not copied, so the caller and this object share them,
		// including any later add.
		this.features = features;
		this.alias = alias;
		this.status = status;
		this.attributes = attributes;
	}

   /**
     * Get the features for the Authenticator
     * 
     * These can be set from the 'Features' class
     * 
     */
	public List<Features.Feature> getFeatures() {

		return features;
	}

   /**
     * Set the features for the Authenticator
     * 
     * These can be set from the 'Features' class
     * 
     */
	public void setFeatures(List<Features.Feature> features) {
		this.features = features;
	}

   /**
     *  Get the alias for the Authenticator
     * 
     * This allows a new, friendly, name for the Authenticator
     * 
     */
	public String getAlias() {
		return alias;
	}

   /**
     * Set the alias for the Authenticator
     * 
     * This allows a new, friendly, name for the Authenticator
     * 
     */
	public void setAlias(String alias) {
		this.alias = alias;
	}

   /**
     * Get Status for the Authenticator
     * 
     * This supplies timestamps related to the Authenticator within its life
     * 
     */
	public Status getStatus() {
		return status;
	}

   /**
     * Set Status for the Authenticator
     * 
     * This supplies timestamps related to the Authenticator within its life
     * 
     */
	public void setStatus(Status status) {
		this.status = status;
	}

   /**
     * Get the attributes for the Authenticator
     * 
     * These are attributes related to the Authenticator such as its type etc
     * 
     */
	public List<Attribute> getAttributes() {
		return attributes;
	}

   /**
     * Set the attributes for the Authenticator
     * 
     * These are attributes related to the Authenticator such as its type etc
     * 
     */
	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}
	
	public int getSuccessCode() {
		return successCode;
	}

	public void setSuccessCode(int successCode) {
		this.successCode = successCode;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public void setSuccessMessage(String successMessage) {
		this.successMessage = successMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Helper to create a Password Authenticator that changes a password
	 * 
	 * 
	 * @param ownerId
	 *            An identity that represents the owner of the Authenticator
	 * @param password
	 *            The new value of the password
	 * @param oldpassword
	 *            The previous value of the password
	 * @return a Authenticator to change a Password
	 */
	static final public Authenticator changePasswordType(String ownerId,
			String password, String oldpassword) {
		// This relies on createPasswordType giving a fresh, growable Vector. The result holds the
		// Password attribute first and then OldPassword.
		Authenticator authn = createPasswordType(ownerId, password);
		authn.attributes.add(new Attribute(ATTRIBUTE_OLD_PASSWORD, oldpassword,
				true, Attribute.Type.String, true));
		return authn;
	}
	/**
	 * Helper to create a Password Authenticator
	 * 
	 * 
	 * @param ownerId
	 *            An identity that represents the owner of the Authenticator
	 * @param password
	 *            The value of the password
	 * @return a Authenticator to create a Password
	 */
	static final public Authenticator createPasswordType(String ownerId,
			String password) {
		// The base id, meta and resources stay null, and only the owner is set here.
		Authenticator authn = new Authenticator();
		authn.owner = ownerId;
		authn.features = new Vector<Features.Feature>();
		authn.features.add(Features.CredentialType.ACTIVATION_CODE);
		authn.attributes = new Vector<Attribute>();
		authn.attributes.add(new Attribute(ATTRIBUTE_PASSWORD, password, true,
				Attribute.Type.String, true));
		// The status carries no active-from or expiry dates. This is the only way it differs from
		// createActivationCodeType, which passes both.
		authn.status = new Status(null, true, null, null);
		return authn;
	}

	/**
	 * Helper to create Activation Code Authenticator
	 * 
	 * 
	 * @param ownerId
	 *            An identity that represents the owner of the Authenticator
	 * @param password
	 *            The value of the password
	 * @param activeFromUTC
	 *            The date from which the Authenticator is valid
	 * @param expiresUTC
	 *            The date after which the Authenticator will expire
	 * @return a Authenticator that will represent an Activation Code
	 */
	static final public Authenticator createActivationCodeType(String ownerId,
			String password, Date activeFromUTC, Date expiresUTC) {
		Authenticator authn = new Authenticator();
		authn.owner = ownerId;
		authn.features = new Vector<Features.Feature>();
		authn.features.add(Features.CredentialType.ACTIVATION_CODE);
		authn.attributes = new Vector<Attribute>();
		authn.attributes.add(new Attribute(ATTRIBUTE_PASSWORD, password, true,
				Attribute.Type.String, true));
		authn.status = new Status(null, true, activeFromUTC, expiresUTC);
		return authn;
	}

	/**
	 * Gives the Search Criteria for verifying Authenticator
	 * 
	 * @param userId
	 *            an identity for the user
	 * @param filters
	 * 					attributes to filter on by equality
	 * @param count
	 * 					page size
	 * @return a Search Criteria for the user
	 */
	static public SearchCriteria getUserAuthenticators(String userId, List<Attribute> filters,
			int count) {

		List<Filter> filterlist = new Vector<Filter>();
		 // The externalId filter is always first, and userId is passed on without a null check.
		 filterlist.add(new Filter("externalId",Filter.Operation.Equals, userId));
		// If filters is null, the criteria match on externalId alone. Every attribute in a
		// non-null list must have a non-null value, or the toString call throws a
		// NullPointerException.
		if (filters != null) {
			for (Attribute attribute : filters) {
					filterlist.add(new Filter(attribute.getName(),
							Filter.Operation.Equals, attribute.getValue().toString()));
			}
		}
		// count goes through unchecked as the page size.
		return new SearchCriteria(filterlist, null, true, 0, count,
				Authenticator.RESOURCE_TYPE);
	}
	
	static public SearchCriteria getSpecificAuthenticator(Authenticator authenticator) {

		List<Filter> filterlist = new Vector<Filter>();
		 // This matches on the given authenticator's id field, so an authenticator built with the
		 // empty constructor gives a null value here. Unlike the other helpers, it passes 0 where
		 // they pass count.
		 filterlist.add(new Filter("Id",Filter.Operation.Equals, authenticator.id));
		return new SearchCriteria(filterlist, null, true, 0, 0,
				Authenticator.RESOURCE_TYPE);
	}
	
	
	/**
	 * This builds the same criteria as getUserAuthenticators for the same arguments.
	 */
	static public SearchCriteria getDecoupledAuthenticators(String userId,
			List<Attribute> filters, int count) {

		List<Filter> filterlist = new Vector<Filter>();
		 filterlist.add(new Filter("externalId",Filter.Operation.Equals, userId));
		if (filters != null) {
			for (Attribute attribute : filters) {
					filterlist.add(new Filter(attribute.getName(),
							Filter.Operation.Equals, attribute.getValue().toString()));
			}
		}
		return new SearchCriteria(filterlist, null, true, 0, count,
				Authenticator.RESOURCE_TYPE);
	}

	@Override
	public String toString() {
		return "Authenticator [id = " + id + ", alias=" + alias + ", attributes="
				+ attributes + ", status=" + status + ", features=" + features
				+ "]";
	}
	
	/**
	 * Utility constructor to provide an empty basic instance
	 */
	public Authenticator(){
		// Every base field is null and every list field stays null until set, so getFeatures and
		// getAttributes return null until then.
		super(null, null, null, null);
	}

}
