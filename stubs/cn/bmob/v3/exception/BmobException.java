package cn.bmob.v3.exception;

/**
 * Stand-in for the Bmob backend's error.
 */
public class BmobException extends Exception {
    public BmobException(String message) {
        super(message);
    }
}
