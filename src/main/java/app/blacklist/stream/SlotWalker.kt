package app.blacklist.stream

import kotlinx.coroutines.flow.FlowCollector

// Walks the metadata groups and emits every occupied slot (control byte below 0x80);
// the last walked group only holds 7 slots.
internal class SlotWalker(private val owner: SlotSet) {
    suspend fun walk(collector: FlowCollector<Any?>) {
        val table = owner.table
        val slots = table.slots; val bits = table.bits
        // With fewer than two metadata words there are no complete groups to walk, so nothing is
        // emitted.
        val lo = bits.size - 2; if (lo < 0) return
        var i = 0
        while (i <= lo) {
            val w = bits[i]; val bound = if (i == lo) 7 else 8
            var b = 0
            while (b < bound) {
                // A slot's index is the word index times 8 plus the byte index, so byte 3 of word
                // 2 maps to slot 19.
                if ((w ushr (b * 8)) and 0xFFL < 0x80L) collector.emit(slots[(i shl 3) + b])
                b++
            }
            i++
        }
    }
}
