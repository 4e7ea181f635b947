/*
 * Describes one outgoing message whose method, recipient and text are fixed at construction; the
 * status is the only part that changes, null until a provider's send calls setStatus, and its
 * reference is what the same provider's deliveryStatus later looks up.
 */
package com.fendenor.event.provider.message;

import com.fendenor.event.provider.Features;

/**
 * A message to deliver: the delivery method, the recipient and the text.
 * 
 * The provider sets the DeliveryStatus on it when it sends, with the reference to ask
 * deliveryStatus for later states.
 */
public class Message {
	private Features.DeliveryMethod method;
	private String recipient;
	private String text;
	private DeliveryStatus status;

	public Message(Features.DeliveryMethod method, String recipient, String text) {
		this.method = method;
		this.recipient = recipient;
		this.text = text;
	}

	public Features.DeliveryMethod getMethod() {
		return method;
	}

	public String getRecipient() {
		return recipient;
	}

	public String getText() {
		return text;
	}

	/**
	 * Status set by the provider on sending, or null before
	 */
	public DeliveryStatus getStatus() {
		return status;
	}

	public void setStatus(DeliveryStatus status) {
		// Replaces any earlier status without checks; toString then shows the new one.
		this.status = status;
	}

	@Override
	public String toString() {
		return "Message [method=" + method + ", recipient=" + recipient
		 + ", text=" + text + ", status=" + status + "]";
	}
}
