/*
 * A Jetty WebSocket servlet that drives a MICR cheque scanner. Plain GET requests go to the
 * container's default servlet, and each WebSocket upgrade creates a socket bound to the request's
 * country parameter. On "doScan" or "doScanMultiple", the socket gets the default brand, sets the
 * country and itself as the callback, then connects, scans and disconnects. Scan results come back
 * through the callback methods and are sent to the client as JSON arrays. Any failure in that
 * sequence is logged and sent as a JSON object with status "1" and the exception message.
 */
package my.com.calraren.util.jniserver;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrCallback;
import my.com.calraren.icba10.kernel.deviceinterface.micr.factory.ChequeMicrServiceFactory;
import my.com.calraren.icba10.kernel.deviceinterface.micr.utils.ChequeMicr;

import org.apache.log4j.Logger;
import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Scans cheques on the default MICR brand. The commands "doScan" and "doScanMultiple" scan with
 * the country code given as the "country" request parameter when the socket opened; each
 * delivery of scanned cheques is answered as a JSON array of their MICR fields.
 */
public class ChequeScannerWebSocketServlet extends WebSocketServlet {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(ChequeScannerWebSocketServlet.class);

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Forwarding to the named "default" dispatcher lets requests on this path that are not
		// upgrades be handled by the container's default servlet instead of this one.
		getServletContext().getNamedDispatcher("default").forward(request, response);
	}

	@Override
	public WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
		// The country parameter is read once, at connect time; it is null if absent and is passed
		// unchanged to the brand on every scan.
		return new ChequeScannerSocket(request.getParameter("country"));
	}

	class ChequeScannerSocket implements WebSocket.OnTextMessage, MicrCallback {
		/**
		 * Set in onOpen; send relies on it, so onOpen must run before any reply or callback.
		 */
		private Connection _connection;
		private final String countryCode;

		ChequeScannerSocket(String countryCode) {
			this.countryCode = countryCode;
		}

		public void onOpen(Connection connection) {
			this._connection = connection;
			try {
				// A greeting is sent at once; if sending fails, the error is logged and not
				// rethrown.
				connection.sendMessage("Server received Web Socket upgrade and added it to Receiver List.");
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}

		public void onMessage(String command) {
			logger.debug("Command: " + command);
			try {
				// Any other command is ignored and gets no reply.
				if ("doScan".equals(command) || "doScanMultiple".equals(command)) {
					MicrBrand brand = ChequeMicrServiceFactory.getDefaultBrand();
					brand.setCountryCode(countryCode);
					// The callback is registered before doConnect so that the brand can report
					// results to this socket.
					brand.setCallback(this);
					brand.doConnect();
					if ("doScan".equals(command)) {
						brand.doScan();
					} else {
						brand.doScanMultiple();
					}
					// doDisconnect is reached only when the scan returns normally; after an
					// exception the catch block runs instead and doDisconnect is not called.
					brand.doDisconnect();
				}
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				JSONObject errorResponse = new JSONObject();
				// Status "1" marks an error; data holds the exception message, which may be null.
				errorResponse.put("status", "1");
				errorResponse.put("data", e.getMessage());
				send(errorResponse.toJSONString());
			}
		}

		/**
		 * Each cheque becomes one JSON object with six MICR fields, and all are sent together as
		 * one array in a single message; an empty list sends "[]".
		 */
		public void setChequeMicrList(List<ChequeMicr> chequeMicrList) {
			JSONArray cheques = new JSONArray();
			for (ChequeMicr chequeMicr : chequeMicrList) {
				JSONObject cheque = new JSONObject();
				cheque.put("micrString", chequeMicr.getMicrString());
				cheque.put("chequeDigit", chequeMicr.getChequeDigit());
				cheque.put("chequeNumber", chequeMicr.getChequeNumber());
				cheque.put("branchCode", chequeMicr.getBranchCode());
				cheque.put("accountNumber", chequeMicr.getAccountNumber());
				cheque.put("transactionCode", chequeMicr.getTransactionCode());
				cheques.add(cheque);
			}
			send(cheques.toJSONString());
		}

		public void setMicrList(List<String> micrList) {
			// Raw MICR lines are sent as a JSON array of strings, for example ["line1","line2"].
			send(JSONArray.toJSONString(micrList));
		}

		/**
		 * An IOException is logged and not rethrown, so it never propagates into onMessage or the
		 * scanner's callback.
		 */
		private void send(String data) {
			try {
				_connection.sendMessage(data);
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}

		/**
		 * No cleanup is done when the client closes; the connection field keeps its last value.
		 */
		public void onClose(int closeCode, String message) {
		}
	}
}
