/*
 * Base class for the response types. It holds the status code and message that every subclass
 * shares, and exposes them only through getters.
 */
package galrera.example.com.baifenjianding.base;

/**
 * 接口返回的公共部分 {code, msg}
 */
public class BaseModel {

    /**
     * An int with no setter, so it reads 0 until it is filled in.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
