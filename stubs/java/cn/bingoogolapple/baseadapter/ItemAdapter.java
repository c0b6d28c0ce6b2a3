// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter): what ItemViewHolder asks of its RecyclerView adapter.
package cn.bingoogolapple.baseadapter;

public interface ItemAdapter {
    /** Number of header rows before the data rows. */
    int getHeaderCount();
}
