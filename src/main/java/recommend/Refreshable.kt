package recommend

/**
 * 可刷新接口
 */
interface Refreshable {
    /**
     * 执行刷新
     */
    fun refresh() {}
}
