package app.event;

public class b_2<T> {

}
