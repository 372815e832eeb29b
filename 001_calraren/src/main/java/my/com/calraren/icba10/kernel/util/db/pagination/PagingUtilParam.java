package my.com.calraren.icba10.kernel.util.db.pagination;

import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * What PagingUtil pages: the statement's fragments (column list, table, condition, group-by, order-by, each with its own keywords), its named parameters and row mapper, the page asked for (0 for no paging) and its size; PagingUtil fills in the total rows and pages.
 */
public class PagingUtilParam {

	private String column;
	private String table;
	private String condition;
	private String groupBy;
	private String orderBy;
	private Long currentPage;
	private Long pageSize;
	private RowMapper rowMapper;
	private Map<String, Object> namedParameters;
	private Long totalRow;
	private Long totalPage;

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public Long getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Long currentPage) {
		this.currentPage = currentPage;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public RowMapper getRowMapper() {
		return rowMapper;
	}

	public void setRowMapper(RowMapper rowMapper) {
		this.rowMapper = rowMapper;
	}

	public Map<String, Object> getNamedParameters() {
		return namedParameters;
	}

	public void setNamedParameters(Map<String, Object> namedParameters) {
		this.namedParameters = namedParameters;
	}

	public Long getTotalRow() {
		return totalRow;
	}

	public void setTotalRow(Long totalRow) {
		this.totalRow = totalRow;
	}

	public Long getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(Long totalPage) {
		this.totalPage = totalPage;
	}
}
