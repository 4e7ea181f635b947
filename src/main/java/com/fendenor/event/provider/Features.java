/*
 * Defines fixed sets of named codes describing what providers offer: authentication features,
 * per-resource capabilities, and delivery methods and states. Each kind is a nested class built on
 * CommonCode with a private constructor, so only code inside Features can create instances, and
 * the instances are exactly those held in the public static fields. Subclassing groups the codes.
 * Factor, FormFactor and CredentialType are Features, DeliveryMethod and DeliveryState are
 * Deliveries, and the three capability classes share Capability, so a parameter typed by a parent
 * accepts any of its children.
 */
package com.fendenor.event.provider;

/**
 * Features supported by authentication providers
 * 
 *
 */
public final class Features {
	/**
	 * Root of the feature branch. Its private constructor is still reachable from Factor,
	 * FormFactor and CredentialType because Java lets nested classes of one outer class use each
	 * other's private members.
	 */
	public static class Feature extends CommonCode {
		private Feature(String code) {
			super(code);
		}

		public static Feature OTP = new Feature("OTP");
		public static Feature CHALLENGE_RESPONSE = new Feature("CHALLENGE_RESPONSE");
		public static Feature SIGNING = new Feature("SIGNING");
		public static Feature ENCRYPT = new Feature("ENCRYPT");
		public static Feature PUSH = new Feature("PUSH"); // notifications
		public static Feature OTHER = new Feature("OTHER"); // non standard, need configuration
	}

	/**
	 * UserCapability, AuthenticatorCapability and EventCapability reuse the same code strings,
	 * such as "CREATE" and "SEARCH". Each field is still a separate object of a separate class, so
	 * the declared type, not the string, tells which resource the capability belongs to.
	 */
	public static class UserCapability extends Capability {
		private UserCapability(String code) {
			super(code);
		}

		public static UserCapability CREATE = new UserCapability("CREATE");
		public static UserCapability UPDATE = new UserCapability("UPDATE");
		public static UserCapability DELETE = new UserCapability("DELETE");
		public static UserCapability SEARCH = new UserCapability("SEARCH");
	}

	public static class AuthenticatorCapability extends Capability {
		private AuthenticatorCapability(String code) {
			super(code);
		}

		public static AuthenticatorCapability CREATE = new AuthenticatorCapability("CREATE");
		public static AuthenticatorCapability UPDATE = new AuthenticatorCapability("UPDATE");
		public static AuthenticatorCapability DELETE = new AuthenticatorCapability("DELETE");
		public static AuthenticatorCapability SEARCH = new AuthenticatorCapability("SEARCH");
	}

	public static class EventCapability extends Capability {
		private EventCapability(String code) {
			super(code);
		}

		/**
		 * Events list only CREATE and SEARCH; there is no EventCapability for update or delete.
		 */
		public static EventCapability CREATE = new EventCapability("CREATE");
		public static EventCapability SEARCH = new EventCapability("SEARCH");
	}

	/**
	 * Abstract, so it is never instantiated directly. Its constructor is private, so new
	 * capability kinds can only be added as further nested classes of Features.
	 */
	public static abstract class Capability extends CommonCode {
		private Capability(String code) {
			super(code);
		}
	}

	/*
	 * Types based on three authentication factors
	 */
	public static class Factor extends Feature {
		private Factor(String code) {
			super(code);
		}

		public static Factor KNOWLODGE = new Factor("KNOWLODGE");
		public static Factor POSSESSION = new Factor("POSSESSION");
		public static Factor INHERENCE = new Factor("INHERENCE");
	}

	/**
	 * Delivery declares no constants of its own. It is the common parent of DeliveryMethod and
	 * DeliveryState and sits outside the Feature branch.
	 */
	public static class Delivery extends CommonCode {
		private Delivery(String code) {
			super(code);
		}
	}

	public static class FormFactor extends Feature {
		private FormFactor(String code) {
			super(code);
		}

		public static FormFactor HARDWARE = new FormFactor("HARDWARE");
		public static FormFactor SOFTWARE = new FormFactor("SOFTWARE");
		public static FormFactor APP_SDK = new FormFactor("APP_SDK");
		public static FormFactor APP_COMPANIAN = new FormFactor("APP_COMPANIAN");
		public static FormFactor FIDO = new FormFactor("FIDO");
		public static FormFactor OATH = new FormFactor("OATH");
	}

	public static class CredentialType extends Feature {
		private CredentialType(String code) {
			super(code);
		}

		// authenticator is not sending credential to user just create
		public static CredentialType ACTIVATION_CODE = new CredentialType("ACTIVATION_CODE");
		public static CredentialType PASSWORD = new CredentialType("PASSWORD");
		public static CredentialType PIN = new CredentialType("PIN");
		public static CredentialType QA = new CredentialType("QA");
		public static CredentialType KEY = new CredentialType("KEY");
		public static CredentialType BEHAVIOURAL = new CredentialType("BEHAVIOURAL");
		public static CredentialType BIOMETRIC = new CredentialType("BIOMETRIC");
	}

	/**
	 * DeliveryMethod.PUSH and DeliveryMethod.OTHER carry the same strings as Feature.PUSH and
	 * Feature.OTHER. They are still different objects in unrelated branches, so one cannot stand
	 * in where the other's type is required.
	 */
	public static class DeliveryMethod extends Delivery {
		private DeliveryMethod(String code) {
			super(code);
		}

		public static DeliveryMethod SMS = new DeliveryMethod("SMS");
		public static DeliveryMethod EMAIL = new DeliveryMethod("EMAIL");
		public static DeliveryMethod CALL = new DeliveryMethod("CALL");
		public static DeliveryMethod PUSH = new DeliveryMethod("PUSH");
		public static DeliveryMethod WHATSAPP = new DeliveryMethod("WHATSAPP");
		public static DeliveryMethod POSTAL = new DeliveryMethod("POSTAL");
		public static DeliveryMethod ISO9564 = new DeliveryMethod("ISO9564");
		public static DeliveryMethod OTHER = new DeliveryMethod("OTHER"); // non standard, need configuration
	}

	public static class DeliveryState extends Delivery {
		private DeliveryState(String code) {
			super(code);
		}

		// transition stages from sent to completion
		public static DeliveryState ACCEPTED = new DeliveryState("ACCEPTED");
		public static DeliveryState QUEUED = new DeliveryState("QUEUED");
		public static DeliveryState SENDING = new DeliveryState("SENDING");
		public static DeliveryState SENT = new DeliveryState("SENT"); // sent by provider towards endcustomer no call back support per provider
		// once sent tracking either by client/provider can be done
		public static DeliveryState PENDING = new DeliveryState("PENDING");
		public static DeliveryState DELIVERED = new DeliveryState("DELIVERED");
		public static DeliveryState UNDELIVERED = new DeliveryState("UNDELIVERED");
		// failed to start delivery?
		public static DeliveryState FAILED = new DeliveryState("FAILED");
		public static DeliveryState UNKNOWN = new DeliveryState("UNKNOWN");
	}

}
