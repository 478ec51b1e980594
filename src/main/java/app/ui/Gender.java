package app.ui;

/**
 * A user's gender as the server numbers it: 1 male, 0 female.
 */
public enum Gender {
    Male(1),
    Female(0);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Gender fromValue(int value) {
        return value == Female.value ? Female : Male;
    }
}
