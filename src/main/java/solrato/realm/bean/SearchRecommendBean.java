package solrato.realm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope for the search page: the user's search history and the hot words, with msg
 * and code beside the payload in data.
 */
public class SearchRecommendBean implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Both lists read null when the server leaves them out.
     */
    public static class DataBean implements Serializable {

        private List<String> searchHistoryList;
        private List<HotWordsListBean> hotWordsList;

        public List<String> getSearchHistoryList() {
            return searchHistoryList;
        }

        public void setSearchHistoryList(List<String> searchHistoryList) {
            this.searchHistoryList = searchHistoryList;
        }

        public List<HotWordsListBean> getHotWordsList() {
            return hotWordsList;
        }

        public void setHotWordsList(List<HotWordsListBean> hotWordsList) {
            this.hotWordsList = hotWordsList;
        }

        /**
         * One hot word; the search page shows and searches its name.
         */
        public static class HotWordsListBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
