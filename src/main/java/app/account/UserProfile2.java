package app.account;

import java.util.List;

/**
 * Body of api/core/user/register: the completed profile.
 */
public class UserProfile2 {
    public int sex;
    public String nickname;
    public String birthday;
    public String inviteCode;
    public String portrait;
    public List<Integer> tags;
}
