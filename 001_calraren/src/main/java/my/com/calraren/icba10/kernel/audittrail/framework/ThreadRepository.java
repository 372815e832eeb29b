package my.com.calraren.icba10.kernel.audittrail.framework;

/**
 * Holds the AuditTrailInfo of the request that the current thread serves.
 */
public class ThreadRepository {

	private static final ThreadRepository Instance = new ThreadRepository();

	private final ThreadLocal<AuditTrailInfo> auditTrailInfo = new ThreadLocal<AuditTrailInfo>();

	public static ThreadRepository getInstance() {
		return Instance;
	}

	public AuditTrailInfo get() {
		return auditTrailInfo.get();
	}

	public void set(AuditTrailInfo info) {
		auditTrailInfo.set(info);
	}
}
