package item

/**
 * A list model that carries its row index.
 */
interface PositionedItem {
    var rowIndex: Int
}
