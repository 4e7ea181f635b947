package com.fendenor.event.provider;

/**
 * A connection given by a provider's getConnection and handed back to its other methods
 * 
 * Each provider implements it with its own connection type.
 */
public interface ProviderConnection {
}
