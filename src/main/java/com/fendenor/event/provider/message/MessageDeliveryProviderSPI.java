package com.fendenor.event.provider.message;

import com.fendenor.event.provider.Attribute;
import com.fendenor.event.provider.Features;
import com.fendenor.event.provider.ProviderConnection;
import com.fendenor.event.provider.ProviderException;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Interface into the Service Provider for Message delivery
 * <p>
 * You must include an entry in the <i>META-INF/services/com.fendenor.event.provider.message.MessageDeliveryProviderSPI</i> file
 * for this interface
 * <p>
 * e.g. if you implementation was called <code>MyProvider</code> then make the contents (just a single line) <i>com.xx.yy.MyProvider</i>
 * 
 */
public interface MessageDeliveryProviderSPI {

	/**
	 * Interface into the Service Provider i.e. Message Delivery registry
	 * <p>
	 * You must include a service provider configuration file in the <code>META-INF/services</code> directory of your jar file i.e.com.fendenor.event.provider.message.MessageDeliveryProviderSPI containing the class name of your
	 * implementation
	 * <p>
	 * e.g. if you service Provider implementation was called <code>MyProvider</code> then create the file <code>META-INF/services/com.fendenor.event.provider.message.MessageDeliveryProviderSPI</code> and make the contents (just a single line)
	 * <i>xx.yy.MyProvider</i> where <i>xx.yy.</i> is the path to your jar file
	 */
    public static ServiceLoader<MessageDeliveryProviderSPI> loader = ServiceLoader.load(MessageDeliveryProviderSPI.class);	
	
	
	/**
	 * Provider name
	 * 
	 * @return The name of this provider
	 */
	public String getName();

	/**
	 * Gets the attributes required for connection
	 * 
	 * @return list of connection attributes
	 */
	public List<Attribute> getInitialisationAttributes() throws ProviderException;

	/**
	 * Gets a connection
	 * 
	 * @param config list of attributes required to connect
	 * @param async will the connection be used asynchronously from multiple threads concurrently
	 * @return a connection representation that will be passed to all other methods
	 * @throws ProviderException
	 */
	public ProviderConnection getConnection(List<Attribute> config, boolean async) throws ProviderException;

	/**
	 * Gets the capabilities of this provider i.e. Delivery methods
	 * 
	 * The list can be all encompassing and any in particular might not be supported for this provider/connection
	 * 
	 * @return a list of supported delivery methods
	 */
	public List<Features.DeliveryMethod> getCapabilities() throws ProviderException;

	
	/* WRITE OPERATIONS */
	
	/**
	 * Send a message
	 * 
	 * @param connection connection resource to use
	 * @param message the message to send
	 */
    public void send(ProviderConnection connection, Message message) throws ProviderException;
	

    /** GET OPERATIONS */
	
	/**
	 * Determine status of a delivery
	 * 
	 * Many deliveries are carried out asynchronously with respect to the provider. Some return
	 * an immediate Status of the delivery attempt and some return a reference to check on the
	 * Status of the delivery which can change later if it is being  delivered asynchronously.
	 * 
	 * @param connection connection resource to use
	 * @param reference a reference to the message is required to retrieve the latest delivery Status
	 * @return delivery Status
	 * @throws ProviderException
	 */
    public DeliveryStatus deliveryStatus(ProviderConnection connection, String reference) throws ProviderException;
	
	/**
	 * Discover the providers available in the system
	 * 
	 * @param refresh only needs to be true if providers added/removed
	 */
	public static Iterator<MessageDeliveryProviderSPI> providers(boolean refresh) {
			// This loader was created with the thread context class loader, unlike the SCA loader,
			// which uses the interface's own class loader. The set of providers found can
			// therefore depend on the thread that first touches the interface. reload drops cached
			// instances so that added or removed jars are seen.
			if (refresh) {
				loader.reload();
			}
			return loader.iterator();
	}
	
	/**
	 * Gives the first available Message Delivery Provider SPI
	 * 
	 * @return Message Delivery Provider SPI, or null if none is available
	 */
	public static MessageDeliveryProviderSPI findFirst() {
		
		// No refresh is done, so providers added after the first lookup are not seen here.
		for (Iterator<MessageDeliveryProviderSPI> iterator = providers(false); iterator.hasNext();)
			return iterator.next();
		// Returning null rather than throwing means callers must check the result before use.
		return null;
	}

	/**
	 * Search and return the Message Delivery Provider SPI for the specific Provider name specified
	 * 
	 * @param provider_name (case insensitive)
	 * @throws ProviderException can be thrown
	 * @return Message Delivery Provider SPI
	 */
	public static MessageDeliveryProviderSPI findByName(String provider_name) throws ProviderException {
		// Only providers up to the first match are created. If several share a name, the first in
		// configuration order wins.
		for (Iterator<MessageDeliveryProviderSPI> iterator = providers(false); iterator.hasNext();) {
			MessageDeliveryProviderSPI spi = iterator.next();
			// A null provider_name never matches and leads to PROVIDER_NOT_FOUND. A provider whose
			// getName returns null throws a NullPointerException here.
			if (spi.getName().equalsIgnoreCase(provider_name))
				return spi;
		}
		throw new ProviderException(ProviderException.ProviderErrorCode.PROVIDER_NOT_FOUND,false);
	}
	
};
