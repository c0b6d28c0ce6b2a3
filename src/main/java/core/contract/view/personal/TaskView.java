package core.contract.view.personal;

/**
 * Declares no methods, so implementing it adds no obligations; it only names a type.
 */
public interface TaskView {

}
