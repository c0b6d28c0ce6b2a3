package app.list.adapter;

/**
 * 通过索引访问元素的数据源。
 *
 * @param <T> 元素类型
 */
public interface IndexedItemSource<T> {
    /**
     * @return 元素数量
     */
    int size();

    /**
     * 返回指定索引处的元素。
     *
     * @param index 元素索引
     */
    T getItem(int index);

    /**
     * 返回指定元素在数据源中的索引。
     *
     * @param item 要查找的元素
     */
    int indexOf(T item);
}
