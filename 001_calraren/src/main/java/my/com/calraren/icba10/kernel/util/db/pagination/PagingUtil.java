/*
 * Builds paged SQL from the caller's fragments and runs it through a NamedParameterJdbcTemplate.
 * getResultList checks the param and builds an Oracle ROWNUM-windowed query plus a count query.
 * For a positive page it runs the count first, writes the total rows and pages back into the
 * param, and runs the page query only when rows exist. getPageListHolder calls it and then reads
 * those written-back totals, so the param is mutable state shared by both steps. Page 0 means no
 * paging: the full query runs unwrapped and no count is taken.
 */
package my.com.calraren.icba10.kernel.util.db.pagination;

import java.util.List;

import my.com.calraren.icba10.kernel.util.db.DatabaseUtils;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.Assert;

public class PagingUtil<T> {
	
	private static final Logger logger = Logger.getLogger(PagingUtil.class);
	
	/**
	 * May be null when passed to the constructor, so every query reads it through the getter to
	 * get the JNDI fallback.
	 */
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;
			
	public PagingUtil(NamedParameterJdbcTemplate nameJdbcTemplate) {
		this.namedParameterJdbcTemplate = nameJdbcTemplate;
	}
	
	/**
	 * Creates the template from the JNDI data source on first use.
	 */
	public NamedParameterJdbcTemplate getNamedParameterJdbcTemplate() {
		if(null == this.namedParameterJdbcTemplate){
			this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(DatabaseUtils.getDataSourceFromJndi());
		}
		return this.namedParameterJdbcTemplate;
	}

	@SuppressWarnings("unchecked")
	public List<T> getResultList(PagingUtilParam param){
		validateParam(param);
		String queryStatement = prepareQueryStatement(param);
		String countStatement = prepareCountStatement(param);
		Long totalRow = 0L;
		Long totalPage = 1L;
		
		// The count runs only when paging; with page 0 the totals stay at 0 rows and 1 page. A
		// positive page with page size 0 throws ArithmeticException below, since the size is a
		// divisor.
		if(0L < param.getCurrentPage()){
			totalRow = getNamedParameterJdbcTemplate().queryForObject(countStatement, param.getNamedParameters(), Long.class);
			// Ceiling division: 25 rows at size 10 leave 5, so 2 + 1 = 3 pages; 20 rows give
			// exactly 2, and 0 rows give 0 pages.
			if((totalRow % param.getPageSize())>0){
				totalPage = (totalRow / param.getPageSize()) + 1;
			}else{
				totalPage = totalRow / param.getPageSize();
			}
		}
		
		param.setTotalPage(totalPage);
		param.setTotalRow(totalRow);

		List<T> resultList = null;
		// A positive page with a zero count returns null rather than an empty list; a negative
		// page skips both queries and also returns null.
		if((0L==param.getCurrentPage())||(totalRow>0L)){
			resultList = getNamedParameterJdbcTemplate().query(queryStatement,param.getNamedParameters(), param.getRowMapper());
		}
		if (logger.isDebugEnabled() ) {
			logger.debug(null==resultList?"No Record found.":resultList.size()) ;
		}
		return resultList;
	}
	
	private void validateParam(PagingUtilParam param){
		// Spring's Assert throws IllegalArgumentException on null; group-by and order-by are
		// optional and are not checked.
		Assert.notNull(param.getColumn());
		Assert.notNull(param.getTable());
		Assert.notNull(param.getCondition());
		Assert.notNull(param.getCurrentPage());
		Assert.notNull(param.getPageSize());
		Assert.notNull(param.getRowMapper());
		Assert.notNull(param.getNamedParameters());
	}
	
	private String prepareQueryStatement(PagingUtilParam param) {
		Long pageSize = param.getPageSize();
		Long currentPage = param.getCurrentPage();
		// The window is 1-based and inclusive. For example, page 3 at size 10 gives start 21 and
		// rnum 21 to 30. Row numbers are taken around the ordered query, so they follow its order.
		long startIndex = ( (currentPage -1 ) * pageSize) + 1;
		
		StringBuilder queryBuilder = new StringBuilder();
		if (currentPage>0) queryBuilder.append("select * from ( select a.*, ROWNUM AS rnum from (");
		// Fragments are joined with no spaces or keywords, so each must carry its own; the column
		// fragment must open the select, since it follows the wrapper directly.
		queryBuilder.append(param.getColumn());
		queryBuilder.append(param.getTable());
		queryBuilder.append(param.getCondition());
		if (StringUtils.isNotBlank(param.getGroupBy())) {
			queryBuilder.append(param.getGroupBy());
		}
		if (StringUtils.isNotBlank(param.getOrderBy())) {
			queryBuilder.append(param.getOrderBy());
		}
		if (currentPage>0) {
			queryBuilder.append(" ) a ) where rnum >= "+startIndex+" AND rnum <= "+(startIndex+pageSize-1));
		}
		if (logger.isDebugEnabled()) {
			logger.debug("prepareQueryStatement:" + queryBuilder.toString());
		}
		return queryBuilder.toString();
	}
	
	private String prepareCountStatement(PagingUtilParam param) {
		StringBuilder queryBuilder = new StringBuilder();
		// Order-by is left out because it doesn't change a count; group-by stays in, so grouped
		// queries count groups rather than base rows.
		queryBuilder.append("select count(1) from (");
		queryBuilder.append(param.getColumn());
		queryBuilder.append(param.getTable());
		queryBuilder.append(param.getCondition());
		if (StringUtils.isNotBlank(param.getGroupBy())) {
			queryBuilder.append(param.getGroupBy());
		}
		queryBuilder.append(")");
		if (logger.isDebugEnabled()) {
			logger.debug("prepareCountStatement:" + queryBuilder.toString());
		}
		return queryBuilder.toString();
	}
	
	public PageListHolder<T> getPageListHolder(PagingUtilParam param){
		List<T> pageList = getResultList(param);
		Long totalRow = param.getTotalRow();
		Long currentPage = param.getCurrentPage();
		if (param.getPageSize() > 0) {
			// maxPage is the same ceiling as totalPage, e.g. 25 rows at size 10 give 3. When there
			// is a remainder, a page past maxPage is lowered for the holder only, and the param
			// keeps the requested page.
			Long maxPage = totalRow / param.getPageSize();
			if (0 != totalRow % param.getPageSize()) {
				++maxPage;
	
				if (currentPage > maxPage) {
					currentPage = maxPage;
				}
			}
		}
		return new PageListHolder<T>(param.getPageSize(), currentPage, param.getTotalPage(), param.getTotalRow(), pageList);
	}

}
