package galrera.example.com.baifenjianding.BaseImpl.MyView;

public interface NameView {
    void from(String name,int index);

    void back(int index);
}
