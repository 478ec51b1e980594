package settings

/**
 * The modes the server reports as switched on for this user (home config: lineModel,
 * teenagerModel).
 */
class ModelSettings {

    var lineModelOn: Boolean = false

    var teenagerModelOn: Boolean = false

    companion object {
        @JvmField
        val instance = ModelSettings()
    }
}
