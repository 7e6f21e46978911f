package app.blacklist.stream

/** An open-addressed table: [slots] holds the entries, [bits] one control byte per slot, 8 to a word. */
internal class SlotTable(val slots: Array<Any?>, val bits: LongArray)

/** The set whose [table] a [SlotWalker] walks. */
internal class SlotSet(val table: SlotTable)
