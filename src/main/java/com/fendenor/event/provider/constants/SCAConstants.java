/*
 * Collects shared string keys, status values and numeric defaults used for users, authenticators,
 * devices and events. Several keys share a text, for example "externalId", "id" and "status", so
 * the same string stands for different attributes depending on the resource.
 */
package com.fendenor.event.provider.constants;

public class SCAConstants {
	public final static String AUTHENTICATOR_ID = "authenticatorId";
	/**
	 * USER CONSTANT
	 */
	public final static String USER_EXTERNAL_ID = "externalId";
	/**
	 * AUTHENTICATOR CONSTANT
	 */
	public final static String SUCCESS_FLAG = "success";
	/**
	 * ACT_CODE_EXPIRY_DAYS is a key name, not a number; the value 2 is held separately in
	 * DEFAULT_ACT_CODE_EXPIRY_DAYS.
	 */
	public final static String ACT_CODE_EXPIRY_DAYS = "SCA_ACT_CODE_EXPIRY_DAYS";
	public final static String IDP_NAME = "SCA_IDP_NAME";
	public static final int DEFAULT_ACT_CODE_EXPIRY_DAYS = 2;
	/**
	 * These four statuses use mixed case such as "InActive", unlike the upper-case device
	 * statuses, so case-sensitive comparisons must use the matching set.
	 */
	public static final String SCA_INITIATED_STATUS = "Initiated";
	public static final String SCA_INACTIVE_STATUS = "InActive";
	public static final String SCA_ACTIVE_STATUS = "Active";
	public static final String SCA_BARRED_STATUS = "Barred";
	public static final String ATTR_EXTERNAL_ID = "externalId";
	/**
	 * "USER" and "AUTHENTICATOR" differ from "Authenticator" and from Event's
	 * "urn:fendenor:iam:Event". Each must match its own consumer exactly.
	 */
	public static final String USER_RESOURCE_TYPE = "USER";
	public static final String AUTHENTICATOR_RESOURCE_TYPE = "AUTHENTICATOR";
	// Authenticator related constants
	public static final String AUTHENTICATOR_IDENTIFIER = "id";
	/**
	 * Differs from AUTHENTICATOR_ID ("authenticatorId") only in case, so exact string matching
	 * treats them as two keys.
	 */
	public static final String AUTHENTICATION_IDENTIFIER = "authenticatorid";
	public static final String AUTHENTICATOR_STATUS = "status";
	public static final String AUTHENTICATOR_EXPIRY_DATE = "expiryDate";
	public static final String AUTHENTICATOR_START_DATE = "startDate";
	public static final String AUTHENTICATOR_RESOURCE_TYPE_NAME = "resourceType";
	public static final String AUTHENTICATOR_RESOURCE_TYPE_DEFINED_NAME = "Authenticator";
	public static final String AUTHENTICATOR_DEFINED_NAME = "authenticatorname";
	public static final String AUTHENTICATOR_LAST_SUCCESSFUL_DATE = "lastSuccessfulDate";
	public static final String AUTHENTICATOR_LAST_FAILED_DATE = "lastFailedDate";
	public static final String AUTHENTICATOR_TOTAL_FAILURE_COUNT = "totalFailureCount";
	public static final String AUTHENTICATOR_TOTAL_SUCCESS_COUNT = "totalSuccessCount";
	public static final String AUTHENTICATOR_MAX_NO_OF_USAGES = "maximumNumberOfUsages";
	public static final String AUTHENTICATOR_LAST_SUCCESSFUL_LOGIN_DATE = "lastSucessfulLogin";
	public static final String AUTHENTICATOR_LAST_FAILED_LOGIN_DATE = "failedLogin";
	/**
	 * These keys sit beside totalFailureCount and totalSuccessCount as a second, shorter pair of
	 * counter names; the two pairs are distinct strings.
	 */
	public static final String AUTHENTICATOR_TOTAL_FAILURE_COUNT_SCA = "failureCount";
	public static final String AUTHENTICATOR_TOTAL_SUCCESS_COUNT_SCA = "successfulCount";
	/**
	 * Each of these four strings equals its constant's name.
	 */
	public final static String AUTHENTICATOR_RESET_FAILURE_COUNTER = "RESET_FAILURE_COUNTER";
	public final static String AUTHENTICATOR_SUSPEND_AUTHENTICATOR = "SUSPEND_AUTHENTICATOR";
	public final static String AUTHENTICATOR_ACTIVATE_AUTHENTICATOR = "ACTIVATE_AUTHENTICATOR";
	public final static String AUTHENTICATOR_ACTION = "AUTHENTICATOR_ACTION";

	/**
	 * DEVICE CONSTANT
	 */
	public final static String DEVICE_IDENTIFIER = "id";
	/**
	 * The SCA_ prefixed device keys are lower-case flat names, while DEVICE_IDENTIFIER and
	 * DEVICE_FRIENDLY_NAME use "id" and "friendlyName".
	 */
	public static final String SCA_DEVICE_IDENTIFIER = "deviceid";
	public final static String DEVICE_TYPE = "deviceType";
	public final static String DEVICE_NAME = "deviceName";
	public final static String DEVICE_REGISTERED_ON = "registeredOn";
	public final static String DEVICE_FRIENDLY_NAME = "friendlyName";
	public final static String SCA_DEVICE_FRIENDLY_NAME = "devicefriendlyname";
	public final static String DEVICE_STATUS = "status";
	public final static String DEVICE_ACTIVE_STATUS = "ACTIVE";
	public final static String DEVICE_SUSPENDED_STATUS = "SUSPENDED";
	public final static String DEVICE_REVOKED_STATUS = "REVOKED";
	public final static String DEVICE_RESOURCE_TYPE_DEFINED_NAME = "DeviceDetails";

	/**
	 * EVENT CONSTANT
	 */
	public final static int DEFAULT_EVENT_COUNT = 20;
	/**
	 * Event.getUserEvents passes this 0 as its start index. Its count comes from the batch
	 * argument, not from DEFAULT_EVENT_COUNT (20), and SearchCriteria's own default count is 100.
	 */
	public final static int DEFAULT_START_INDEX = 0;
	/**
	 * Event attribute keys all carry the prefix "event", which keeps them apart from the user,
	 * authenticator and device keys above.
	 */
	public final static String ATTR_EVENT_ID = "eventId";
	public final static String ATTR_EVENT_TIMESTAMP = "eventTimeStamp";
	public final static String ATTR_EVENT_ACTION = "eventAction";
	public final static String ATTR_EVENT_RESPONSE = "eventResponse";
	public final static String ATTR_EVENT_STATUS = "eventStatus";
	public final static String ATTR_EVENT_AUTHENTICATION_METHOD = "eventAuthenticationMethod";
	public final static String ATTR_EVENT_CHANNEL = "eventChannel";

}
