package com.fendenor.event.provider.message;

import com.fendenor.event.provider.Features;

/**
 * Represents the current delivery status of a message that has been sent.
 * 
 * It includes the current delivery state and a detail status string which maybe
 * made available on failures etc.
 * 
 * Some providers may directly include a status some will return in an
 * asynchronous way later i.e. a method on the Provider implementation will need
 * to be called to get the status which will usually be an asynchronous call.
 * 
 * For this reason a reference for the Status check is provided.
 */
public class DeliveryStatus {

	/**
	 * The only constructor always overwrites this default, so passing a null state leaves the
	 * state null rather than UNKNOWN.
	 */
	private Features.DeliveryState state = Features.DeliveryState.UNKNOWN;
	private String detail;
	private String reference;

	/**
	 * Current State of delivery
	 */
	public Features.DeliveryState getState() {
		return state;
	}

	/**
	 * set current Status
	 * 
	 * @param state
	 *            current state of delivery
	 */
	public void setState(Features.DeliveryState state) {
		this.state = state;
	}

	/**
	 * Return detail of the delivery status
	 * 
	 * @return detail of the delivery status
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * Set detail of Delivery status
	 * 
	 * @param detail
	 *            of the delivery status
	 */
	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * Returns the reference of Delivery status
	 * 
	 * @return reference of the delivery status
	 */
	public String getReference() {
		return reference;
	}

	/**
	 * Set reference of delivery Status
	 * 
	 * @param reference
	 *            of the delivery status
	 */
	public void setReference(String reference) {
		this.reference = reference;
	}

	/**
	 * Set the state, detail, reference for Delivery status
	 * 
	 * @param state
	 *            current state of delivery
	 * @param detail
	 *            of the delivery status
	 * @param reference
	 *            of the delivery status
	 */
	public DeliveryStatus (Features.DeliveryState state, String detail, String reference) {
		this.state = state;
		this.detail = detail;
		// The reference is what deliveryStatus needs later to ask the provider for an updated
		// state. It may be null when a provider reports the state directly.
		this.reference = reference;
	}

	@Override
	public String toString() {
		return "DeliveryStatus [detail=" + detail + ", reference="
		 + reference + ", state=" + state + "]";
	}

}
