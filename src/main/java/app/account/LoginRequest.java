package app.account;

/**
 * Body of api/core/user/login: loginType 1 with the one-click loginToken, 2 with phone and code.
 */
public class LoginRequest {
    public int loginType;
    public String phone;
    public String verificationCode;
    public String loginToken;
}
