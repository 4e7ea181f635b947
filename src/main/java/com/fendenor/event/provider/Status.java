/*
 * Records a status name, a success flag and the start and expiry dates of a resource, all set by
 * the constructor with no checks; the Date objects are kept and returned as the same instances, so
 * changing a returned Date changes this status.
 */
package com.fendenor.event.provider;

import java.util.Date;

/**
 * Status of a resource: its status name (see the SCAConstants status names), whether it is a
 * success, and the dates from which it is active and after which it expires.
 *
 */
public class Status {
	protected String status;
	protected boolean success;
	protected Date startDate;
	protected Date expiryDate;

	public Status(String status, boolean success, Date startDate, Date expiryDate) {
		this.status = status;
		this.success = success;
		this.startDate = startDate;
		this.expiryDate = expiryDate;
	}

	public String getStatus() {
		return status;
	}

	public boolean isSuccess() {
		return success;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	@Override
	public String toString() {
		return "Status [expiryDate=" + expiryDate + ", startDate=" + startDate
		 + ", status=" + status + ", success=" + success + "]";
	}
}
