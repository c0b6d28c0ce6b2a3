package solrato.utilpackage;

public class UserDao {
    public static java.util.List<solrato.realm.bean.Users> getAll() {
        return null;
    }

    public static void add(solrato.realm.bean.Users p0) {
    }

    public static void delete(solrato.realm.bean.Users p0) {
    }
}
