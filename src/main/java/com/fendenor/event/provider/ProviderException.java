/*
 * Carries a provider failure, either wrapping another throwable or naming an error code, plus a
 * flag telling callers whether the job may retry later.
 */
package com.fendenor.event.provider;

public class ProviderException extends Exception {
	/**
	 * Parent of the four code groups. The ProviderException(ErrorCode, boolean) constructor
	 * accepts any of them and uses the code's toString() as the exception message.
	 */
	public static class ErrorCode extends CommonCode {
		private ErrorCode(String code) {
			super(code);
		}
	}

	public static class ProviderErrorCode extends ErrorCode {
		private ProviderErrorCode(String code) {
			super(code);
		}

		public static ProviderErrorCode PROVIDER_NOT_FOUND = new ProviderErrorCode("PROVIDER_NOT_FOUND");
		public static ProviderErrorCode PROVIDER_NOT_CAPABLE = new ProviderErrorCode("PROVIDER_NOT_CAPABLE");
	}

	public static class ConnectionErrorCode extends ErrorCode {
		private ConnectionErrorCode(String code) {
			super(code);
		}

		public static ConnectionErrorCode CONNECTION_FAILED = new ConnectionErrorCode("CONNECTION_FAILED");
		public static ConnectionErrorCode CONNECTION_WRAPPED_INCORRECT = new ConnectionErrorCode("CONNECTION_WRAPPED_INCORRECT");
	}
	public static class ResourceErrorCode extends ErrorCode {
		private ResourceErrorCode(String code) {
			super(code);
		}

		/**
		 * The field name spells RESOURSE, but the stored code string is "RESOURCE_TYPE_NO_FOUND".
		 */
		public static ResourceErrorCode RESOURSE_TYPE_NO_FOUND = new ResourceErrorCode("RESOURCE_TYPE_NO_FOUND");
		public static ResourceErrorCode RESOURCE_NOT_FOUND = new ResourceErrorCode("RESOURCE_NOT_FOUND");
		public static ResourceErrorCode RESOURCE_ACCESS_FORBIDDEN = new ResourceErrorCode("RESOURCE_ACCESS_FORBIDDEN");
		public static ResourceErrorCode RESOURCE_ALREADY_EXISTS = new ResourceErrorCode("RESOURCE_ALREADY_EXISTS");
	}

	public static class AuthErrorCode extends ErrorCode {
		private AuthErrorCode(String code) {
			super(code);
		}

		public static AuthErrorCode UNAUTHORIZED_ACCESS = new AuthErrorCode("UNAUTHORIZED_ACCESS");
	}

	private static final long serialVersionUID = -7251259523555398144L;
	//if its temporary exception, job can retry later
	boolean retryable = false;

	/**
	 * Through Exception(Throwable), the cause is kept and the message becomes the cause's
	 * toString(), or null when e is null.
	 */
	public ProviderException(Throwable e, boolean canRetry) {
		super(e);
		this.retryable = canRetry;
	}

	public ProviderException(ErrorCode e, boolean retryable) {
		super(e.toString());
		this.retryable = retryable;
	}

	public boolean isRetryable() {
		return retryable;
	}

	/**
	 * The flag stays mutable after construction, so a handler can change it before rethrowing.
	 */
	public void setRetryable(boolean retryable) {
		this.retryable = retryable;
	}
}
