package com.fendenor.event.provider;

import com.fendenor.event.provider.constants.SCAConstants;

import java.util.List;
import java.util.Vector;

/**
 * Generic entity to keep all Events
 *
 */
public class Event extends Resource {
	/**
	 * Events status like success or failure
	 */
	protected Status status;
	
	/**
	 * Other properties are mapped into attributes for the events.
	 */
	protected List<Attribute> attributes;

	public Status getStatus() {
		return status;
	}

	public List<Attribute> getAttributes() {
		return attributes;
	}	

	/**
	 * The full value is "urn:fendenor:iam:Event", and getUserEvents stores it as the criteria's
	 * resource type.
	 */
	public final static String RESOURCE_TYPE = BASE_URN + "Event";

	@Override
	public String getResourceType() {
		return RESOURCE_TYPE;
	}

	/**
	 * Leaves status and attributes null; only the owners are set.
	 */
	public Event(String id, Meta meta, String schema, List<Resource> owners) {
		super(id, meta, schema, owners);
	}

	/**
	 * Passes null as owners, so the owner list is null rather than empty.
	 */
	public Event(String id, Meta meta, String schema, Status status, List<Attribute> attributes) {
		super(id, meta, schema, null);
		this.status = status;
		this.attributes = attributes;
	}

	public Event(String id, Meta meta, String schema, List<Resource> owners, Status status, List<Attribute> attributes) {
		super(id, meta, schema, owners);
		this.status = status;
		this.attributes = attributes;
	}

	/**
	 * helper for providers to search user events
	 * 
	 *
	 */
	public static SearchCriteria getUserEvents(String userId, int batch) {
		List<Filter> filters = new Vector<>();
		filters.add(new Filter("externalId", Filter.Operation.Equals, userId));
		// One externalId filter, no sort field with the descending flag set, paging from index 0
		// and up to batch results.
		return new SearchCriteria(filters, null, true, SCAConstants.DEFAULT_START_INDEX, batch, RESOURCE_TYPE);
	}

	@Override
	public String toString() {
		return "\n  Event [attributes=" + attributes + ", status=" + status + "]";
	}
	
	
}
