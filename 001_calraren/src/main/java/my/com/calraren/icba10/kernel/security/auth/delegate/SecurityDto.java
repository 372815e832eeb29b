package my.com.calraren.icba10.kernel.security.auth.delegate;

import my.com.calraren.icba10.kernel.base.delegate.BaseDto;

/**
 * Carries a login request and the result of its first authentication step.
 */
public class SecurityDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	private AuthenticationResult authenticationResult;

	public AuthenticationResult getAuthenticationResult() {
		return authenticationResult;
	}

	public void setAuthenticationResult(AuthenticationResult authenticationResult) {
		this.authenticationResult = authenticationResult;
	}
}
