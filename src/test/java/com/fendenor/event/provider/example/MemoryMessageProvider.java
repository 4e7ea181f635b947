/*
 * Implements message delivery without sending anything: send checks the method against its own
 * capabilities, gives the message a random reference and SENT status, and stores it in the
 * connection's map, where deliveryStatus looks the reference up. State lives only in the
 * connection, so a reference is found only through the connection that sent it.
 */
package com.fendenor.event.provider.example;

import com.fendenor.event.provider.Attribute;
import com.fendenor.event.provider.Features;
import com.fendenor.event.provider.ProviderConnection;
import com.fendenor.event.provider.ProviderException;
import com.fendenor.event.provider.message.DeliveryStatus;
import com.fendenor.event.provider.message.Message;
import com.fendenor.event.provider.message.MessageDeliveryProviderSPI;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

/**
 * Example message delivery provider, written as a library user would: it keeps the messages it
 * sends in memory, in the connection it gives, under their references.
 *
 */
public class MemoryMessageProvider implements MessageDeliveryProviderSPI {

	/**
	 * This provider's connection: the messages sent, by reference
	 */
	static class MemoryConnection implements ProviderConnection {
		final Map<String, Message> messages = new Hashtable<>();
	}

	@Override
	public String getName() {
		return "MemoryMessaging";
	}

	@Override
	public List<Attribute> getInitialisationAttributes() {
		List<Attribute> attributes = new Vector<>();
		// Required and not confidential; getConnection ignores the list, so the value has no
		// effect here.
		attributes.add(new Attribute("sender", "Security", true, Attribute.Type.String, false));
		return attributes;
	}

	@Override
	public ProviderConnection getConnection(List<Attribute> config, boolean async) {
		// A fresh, empty store on every call; config and async are not read.
		return new MemoryConnection();
	}

	@Override
	public List<Features.DeliveryMethod> getCapabilities() {
		List<Features.DeliveryMethod> methods = new Vector<>();
		methods.add(Features.DeliveryMethod.SMS);
		methods.add(Features.DeliveryMethod.EMAIL);
		return methods;
	}

	@Override
	public void send(ProviderConnection connection, Message message) throws ProviderException {
		// EMAIL and SMS pass; any other method, or a null one, throws PROVIDER_NOT_CAPABLE before
		// a status is set.
		if (!getCapabilities().contains(message.getMethod())) {
			throw new ProviderException(ProviderException.ProviderErrorCode.PROVIDER_NOT_CAPABLE, false);
		}
		String reference = UUID.randomUUID().toString();
		message.setStatus(new DeliveryStatus(Features.DeliveryState.SENT, null, reference));
		sent(connection).put(reference, message);
	}

	@Override
	public DeliveryStatus deliveryStatus(ProviderConnection connection, String reference) throws ProviderException {
		Message message = sent(connection).get(reference);
		if (message == null) {
			throw new ProviderException(ProviderException.ResourceErrorCode.RESOURCE_NOT_FOUND, false);
		}
		// The stored status is never changed: SENT is reported as DELIVERED on each call, and any
		// other state is returned as stored.
		Features.DeliveryState state = message.getStatus().getState();
		if (state == Features.DeliveryState.SENT) {
			state = Features.DeliveryState.DELIVERED;
		}
		return new DeliveryStatus(state, null, reference);
	}

	private static Map<String, Message> sent(ProviderConnection connection) throws ProviderException {
		// Rejects null and connections of other types, including the directory example's own
		// MemoryConnection, which is a different class.
		if (!(connection instanceof MemoryConnection)) {
			throw new ProviderException(ProviderException.ConnectionErrorCode.CONNECTION_WRAPPED_INCORRECT, false);
		}
		return ((MemoryConnection) connection).messages;
	}
}
