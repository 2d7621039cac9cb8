// Stand-in for the outside net library's request failure.
package net.ixleria.lib.net;

public class IxleriaException extends Exception {
	public IxleriaException(Throwable cause) { super(cause); }
}
