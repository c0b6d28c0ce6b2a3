package core.view.contract.personal;

public interface PregnantManageView {

}
