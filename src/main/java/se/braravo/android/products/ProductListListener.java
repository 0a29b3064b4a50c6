/*
 * Callbacks of ProductListViewer: dialogPrepared at the end of prepare, dialogClosed on dismissal.
 */
package se.braravo.android.products;

/**
 * Told when a product list is ready to be shown, and when the shown list has closed.
 */
public interface ProductListListener
{
	public void dialogPrepared();
	public void dialogClosed();
}
