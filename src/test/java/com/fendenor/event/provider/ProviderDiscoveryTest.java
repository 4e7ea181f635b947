/*
 * Exercises provider lookup through the SPI statics for both provider kinds, using the in-memory
 * example providers registered for discovery: names match regardless of case, an unknown name
 * raises a ProviderException, and findFirst returns a registered provider.
 */
package com.fendenor.event.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.fendenor.event.provider.iam.SCAProviderSPI;
import com.fendenor.event.provider.message.MessageDeliveryProviderSPI;

import org.junit.Test;

/**
 * Discovery of the providers registered by the example in META-INF/services
 */
public class ProviderDiscoveryTest {

	@Test
	public void findByNameIgnoresCase() throws ProviderException {
		assertEquals("MemoryDirectory", SCAProviderSPI.findByName("MEMORYdirectory").getName());
		assertEquals("MemoryMessaging", MessageDeliveryProviderSPI.findByName("memoryMESSAGING").getName());
	}

	@Test
	public void unknownNameIsNotFound() {
		try {
			SCAProviderSPI.findByName("unknown");
			// fail is reached only if findByName returned instead of throwing.
			fail("SCA provider found");
		} catch (ProviderException e) {
			assertNotFound(e);
		}
		try {
			MessageDeliveryProviderSPI.findByName("unknown");
			fail("message provider found");
		} catch (ProviderException e) {
			assertNotFound(e);
		}
	}

	@Test
	public void findFirstGivesTheRegisteredProvider() throws ProviderException {
		assertEquals("MemoryDirectory", SCAProviderSPI.findFirst().getName());
		assertEquals("MemoryMessaging", MessageDeliveryProviderSPI.findFirst().getName());
	}

	/**
	 * A failed lookup carries the PROVIDER_NOT_FOUND code text as its message and is not
	 * retryable, for both provider kinds.
	 */
	private static void assertNotFound(ProviderException e) {
		assertEquals(ProviderException.ProviderErrorCode.PROVIDER_NOT_FOUND.toString(), e.getMessage());
		assertFalse(e.isRetryable());
	}
}
