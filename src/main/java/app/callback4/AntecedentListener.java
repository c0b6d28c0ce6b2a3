package app.callback4;

public interface AntecedentListener {
    void onAntecedentSelected(solrato.entitybean.new_personal.MyAntecedentBean.Antecedent p0);
}
