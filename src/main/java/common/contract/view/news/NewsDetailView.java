/*
 * Empty view contract; it declares no callbacks.
 */
package common.contract.view.news;

public interface NewsDetailView {

}
