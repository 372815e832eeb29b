package my.com.calraren.icba10.kernel.deviceinterface.signature.custom;

/**
 * The outcome of a signature capture: its CustomSignatureStatusType code and, when accepted, the signature image bytes.
 */
public class SignatureResult {

	private Integer status;
	private byte[] signatureData;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public byte[] getSignatureData() {
		return signatureData;
	}

	public void setSignatureData(byte[] signatureData) {
		this.signatureData = signatureData;
	}
}
