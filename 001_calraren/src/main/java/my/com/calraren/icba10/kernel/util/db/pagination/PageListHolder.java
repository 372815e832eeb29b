/*
 * An immutable page of query results: the constructor takes the page size, page number, total
 * pages, total rows and the rows themselves, and each getter returns its value as given.
 */
package my.com.calraren.icba10.kernel.util.db.pagination;

import java.util.List;

/**
 * One page of a query's rows, with the page size, the page number and the totals.
 */
public class PageListHolder<T> {

	private final Long pageSize;
	private final Long currentPage;
	private final Long totalPage;
	private final Long totalRow;
	/**
	 * The list reference is kept as passed, so changes the caller makes to that list later show
	 * through getPageList.
	 */
	private final List<T> pageList;

	/**
	 * The values are not checked against each other; for example, totalRow 25 with pageSize 10
	 * should pair with totalPage 3, but keeping them consistent is the caller's job.
	 */
	public PageListHolder(Long pageSize, Long currentPage, Long totalPage, Long totalRow, List<T> pageList) {
		this.pageSize = pageSize;
		this.currentPage = currentPage;
		this.totalPage = totalPage;
		this.totalRow = totalRow;
		this.pageList = pageList;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public Long getCurrentPage() {
		return currentPage;
	}

	public Long getTotalPage() {
		return totalPage;
	}

	public Long getTotalRow() {
		return totalRow;
	}

	public List<T> getPageList() {
		return pageList;
	}
}
