/*
 * Holds one search request: a flat filter list, a sort field and direction, a page window given by
 * start index and count, and the resource type searched. Values are stored as given, with no range
 * checks. The two full constructors differ only in taking a list or a single filter.
 */
package com.fendenor.event.provider;

import java.util.List;
import java.util.Vector;

/**
 * SearchCriteria class defines conditions to search specific resource
 *
 */
public class SearchCriteria implements IResourceType {
	protected List<Filter> filters;// flat structure list for conditions

	// sorting
	protected String sortBy;
	/**
	 * With the no-arg constructor, the defaults are descending order, start 0 and count 100, while
	 * filters, sortBy and resourceType stay null.
	 */
	protected boolean sortOrderDescending=true;

	// paging
	protected int startIndex = 0;
	protected int count = 100;

	protected String resourceType;

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public boolean isSortOrderDescending() {
		return sortOrderDescending;
	}

	public void setSortOrderDescending(boolean sortOrderDescending) {
		this.sortOrderDescending = sortOrderDescending;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public SearchCriteria() {
	}

	@Override
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType=resourceType;
	}

	/**
	 * The list is stored by reference, so later changes by the caller show through getFilters.
	 * Event.getUserEvents uses this form with one externalId filter and start 0; for example,
	 * batch 20 gives count 20.
	 */
	public SearchCriteria(List<Filter> filters, String sortBy, boolean orderDesc, int from, int count, String resourceType) {
		this.filters = filters;
		this.sortBy = sortBy;
		this.sortOrderDescending = orderDesc;
		this.startIndex = from;
		this.count = count;
		this.resourceType = resourceType;
	}

	/**
	 * Wraps the single filter in a new Vector, so filters is never null here; a null filter
	 * becomes a null element.
	 */
	public SearchCriteria(Filter filter, String sortBy, boolean orderDesc, int from, int count, String resourceType) {
		this.filters = new Vector<>();
		this.filters.add(filter);
		this.sortBy = sortBy;
		this.sortOrderDescending = orderDesc;
		this.startIndex = from;
		this.count = count;
		this.resourceType = resourceType;
	}

	public List<Filter> getFilters() {
		return filters;
	}

	public void setFilters(List<Filter> filters) {
		this.filters = filters;
	}

	@Override
	public String toString() {
		return "SearchCriteria [count=" + count + ", filters=" + filters + ", resourceType=" + resourceType + ", sortBy=" + sortBy
				+ ", sortOrderDescending=" + sortOrderDescending + ", startIndex=" + startIndex + "]";
	}
	
	
}
