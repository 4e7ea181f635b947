/*
 * Pins down ProviderException behaviour: the message is the error code's text, the retryable flag
 * follows the constructor argument and can be changed later, and a wrapped cause is kept as the
 * same object.
 */
package com.fendenor.event.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProviderExceptionTest {

	@Test
	public void messageIsTheCodeAndRetryableOnlyWhenSet() {
		ProviderException e = new ProviderException(ProviderException.ProviderErrorCode.PROVIDER_NOT_FOUND, false);
		assertEquals("PROVIDER_NOT_FOUND", e.getMessage());
		assertFalse(e.isRetryable());
		e.setRetryable(true);
		assertTrue(e.isRetryable());
		// Retryable comes from the constructor argument, not from the code; here a connection
		// error is built as true.
		assertTrue(new ProviderException(ProviderException.ConnectionErrorCode.CONNECTION_FAILED, true).isRetryable());
	}

	@Test
	public void causeIsKept() {
		IllegalStateException cause = new IllegalStateException("down");
		ProviderException e = new ProviderException(cause, true);
		assertSame(cause, e.getCause());
		assertTrue(e.isRetryable());
	}

	@Test
	public void unauthorizedAccessIsAnAuthErrorCode() {
		// Held as Object so the instanceof check is made on the runtime class.
		Object code = ProviderException.AuthErrorCode.UNAUTHORIZED_ACCESS;
		assertTrue(code instanceof ProviderException.AuthErrorCode);
		assertEquals("UNAUTHORIZED_ACCESS", code.toString());
	}
}
