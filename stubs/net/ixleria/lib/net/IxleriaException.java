// Stand-in for the outside request failure.
package net.ixleria.lib.net;

public class IxleriaException extends Exception {
	public IxleriaException(Throwable cause) { super(cause); }
}
