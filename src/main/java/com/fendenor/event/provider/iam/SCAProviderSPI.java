package com.fendenor.event.provider.iam;

import com.fendenor.event.provider.Attribute;
import com.fendenor.event.provider.Features;
import com.fendenor.event.provider.ProviderConnection;
import com.fendenor.event.provider.ProviderException;
import com.fendenor.event.provider.Resource;
import com.fendenor.event.provider.SearchCriteria;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Service Provider Interface for Provider implementations that aim to provide a
 * Strong Customer Authentication system that looks similar to a generic IAM
 * system.
 * 
 * This interface allows directory operations to read the Identity store if
 * exists.
 * 
 */
public interface SCAProviderSPI {

	/**
	 * Interface into the Service Provider i.e. Authentication registry
	 * 
	 * <p>
	 * You must include a service provider configuration file in the
	 * <code>META-INF/services</code> directory of your jar file
	 * i.e.com.fendenor.event.provider.iam.SCAProviderSPI containing the class
	 * name of your implementation
	 * <p>
	 * e.g. if your service Provider implementation was called
	 * <code>MyAuthnProvider</code> then create the file
	 * <code>META-INF/services/com.fendenor.event.provider.iam.SCAProviderSPI</code> and
	 * make the contents (just a single line) <i>xx.yy.MyAuthnProvider</i> where
	 * <i>xx.yy.</i> is the path to your jar file
	 */
	public static ServiceLoader<SCAProviderSPI> loader = ServiceLoader
			.load(SCAProviderSPI.class, SCAProviderSPI.class.getClassLoader());

	/**
	 * Provider name
	 * 
	 * @return The name of this provider
	 */
	public String getName();

	/**
	 * Gets the attributes required for initialising the provider
	 * 
	 * @return list of initialisation attributes
	 */
	public List<Attribute> getInitialisationAttributes() throws ProviderException;

	/**
	 * Gets a connection
	 * 
	 * @param config
	 *            list of attributes required to connect
	 * @param async
	 *            will the connection be used asynchronously from multiple
	 *            threads concurrently
	 * @return a connection representation that will be passed to all other
	 *         methods
	 * @throws ProviderException
	 */
	public ProviderConnection getConnection(List<Attribute> config, boolean async)
			throws ProviderException;

	/**
	 * Gets the capabilities of this provider
	 * 
	 * The list can be all encompassing and any in particular might not be
	 * supported for this provider/connection
	 * 
	 * @return a list of supported capabilities
	 */
	public List<Features.Capability> getCapabilities() throws ProviderException;


	/* WRITE OPERATIONS */

	/**
	 * Create a new resource
	 * 
	 * @param connection
	 *            connection resource to use
	 * @param resource
	 *            the new resource definition.
	 */
	public Resource create(ProviderConnection connection,
							Resource resource) 
	throws ProviderException;

	/**
	 * (Creates if not exists) or replaces the entity identified by the search
	 * criteria with this data
	 * 
	 * @param connection 
	 * 			 connection
	 * @param search 
	 * 				search criteria
	 * @param resource
	 *            the resource definition for which to use and update.
	 */
	public Resource update(ProviderConnection connection,
			Resource resource, SearchCriteria search)
					throws ProviderException;
	
	/**
	 * Deletes the entity identified by the search criteria
	 * 
	 * @param connection connection resource to use
	 * @param search 
	 * 				search criteria
	 */
	public void delete(ProviderConnection connection,
			SearchCriteria search)
					throws ProviderException;

	/**
	 * Gets the entity identified by the search criteria
	 * 
	 * @param connection 
	 * 			 connection
	 * @param search 
	 * 				search criteria
	 */
	public List<Resource> search(ProviderConnection connection, 
			SearchCriteria search) 
					throws ProviderException;


	/**
	 * Discover the providers available in the system
	 * 
	 * @param refresh
	 *            only needes to be true if providers added/removed
	 */
	public static Iterator<SCAProviderSPI> providers(boolean refresh) {
		// reload clears the cached providers so that newly added or removed jars are seen. Without
		// it, the iterator replays cached instances and creates the rest lazily. All callers share
		// this single static loader, and ServiceLoader is not meant for concurrent use from
		// several threads.
		if (refresh) {
			loader.reload();
		}
		System.out.println(loader);
		return loader.iterator();
	}

	/**
	 * Gives the first available provider
	 * 
	 * @return SCA provider SPI
	 */
	public static SCAProviderSPI findFirst() throws ProviderException {
		// No refresh is done here, so a provider added after the first lookup stays hidden until
		// some caller passes true. The winner is the first entry in the service configuration
		// order on the class path.
		for (Iterator<SCAProviderSPI> iterator = providers(false); iterator.hasNext();)
			return iterator.next();
		// This is reached only when no provider is registered. Unlike the message delivery
		// findFirst, which returns null, this method throws.
		throw new ProviderException(
				ProviderException.ProviderErrorCode.PROVIDER_NOT_FOUND, false);
	}

	/**
	 * Search and return the Authentication Provider SPI for the specific
	 * Provider name specified (case insensitive)
	 * 
	 * @param provider_name
	 * 						name of the provider
	 * @throws ProviderException can be thrown
	 * @return Authentication Provider SPI
	 */
	public static SCAProviderSPI findByName(String provider_name)
			throws ProviderException {
		// Providers are created in order only up to the first match. With duplicate names, the
		// earliest one wins.
		for (Iterator<SCAProviderSPI> iterator = providers(false); iterator.hasNext();) {
			SCAProviderSPI spi = iterator.next();
			// A null provider_name never matches, so it ends in PROVIDER_NOT_FOUND. A provider
			// whose getName returns null throws a NullPointerException here instead.
			if (spi.getName().equalsIgnoreCase(provider_name))
				return spi;
		}
		throw new ProviderException(
						ProviderException.ProviderErrorCode.PROVIDER_NOT_FOUND, false);
	}

};
