/*
 * Finds a top-level Windows window by its exact title and brings it forward, calling user32
 * through JNA. The nested interface maps the native functions. showWindow applies a show command
 * to the window and then requests the foreground.
 */
package my.com.calraren.util.jna;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinUser;
import com.sun.jna.win32.StdCallLibrary;

public class WindowUtil {

	public interface User32 extends StdCallLibrary {
		/**
		 * The user32 library is loaded when the interface is first initialised.
		 */
		User32 instance = (User32) Native.loadLibrary("user32", User32.class);

		public WinDef.HWND FindWindowExA(WinDef.HWND hParent, WinDef.HWND hChild, String strClassName, String strWindowName);
		public WinDef.HWND FindWindowA(String strClassName, String strWindowName);
		public boolean ShowWindow(WinDef.HWND hWnd, int nCmdShow);
		public boolean SetForegroundWindow(WinDef.HWND hWnd);
		public boolean EnumWindows(WinUser.WNDENUMPROC lpEnumFunc, Pointer userParam);
		public int GetWindowTextA(WinDef.HWND hWnd, byte[] buffer, int length);

	}
	
	public static boolean showWindow(String windowTitle, int option) {
		boolean showWindow = false;
		System.out.println(">:showWindow:" + windowTitle);
		// With null parent, child and class name, this matches a top-level window by title alone.
		// If none is found, a null handle is passed to both later calls.
		WinDef.HWND hWnd = User32.instance.FindWindowExA(null, null, null, windowTitle);
		showWindow = User32.instance.ShowWindow(hWnd, option);
		// The returned value is the SetForegroundWindow result; the ShowWindow result is replaced.
		showWindow = User32.instance.SetForegroundWindow(hWnd);
		System.out.println("<:showWindow:" + showWindow);
		return showWindow;
	}

	public static void main(String[] args) {
		final String windowTitle = "FINGERPRINT ACQUISITION";
		boolean showWindow = WindowUtil.showWindow(windowTitle, 11);
		showWindow = WindowUtil.showWindow(windowTitle, 9);
	}
}
