@file:JvmName("Layouts")

package widgets

import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import material.TextComposable
import node.NodeOps
import runtime.RememberSlots
import runtime.SlotComposer
import runtime.Updater
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer

/** Opens a Column node (top, start); the caller closes it with `composer.endGroup(true)`. */
fun column(modifier: Modifier, composer: SlotComposer) =
    layoutNode(ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0), modifier, composer)

/** Opens a Row node (start, centred vertically); the caller closes it with `composer.endGroup(true)`. */
fun row(modifier: Modifier, composer: SlotComposer) =
    layoutNode(RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48), modifier, composer)

/**
 * Leaves the node's group open, so callers can add children before closing it.
 */
private fun layoutNode(policy: Any, modifier: Modifier, composer: SlotComposer) {
    composer.startReusableNode()
    // On first composition a new node is created; on recomposition the existing node is reused.
    if (composer.inserting) composer.createNode(NodeOps.constructor) else composer.useNode()
    Updater.set(composer, policy, NodeOps.setMeasurePolicy)
    Updater.set(composer, ModifierMaterializer.materialize(composer, modifier), NodeOps.setModifier)
}

/** remember(keys) { create() }: the value made on first composition, made again when a key changes. */
inline fun <T> remember(composer: SlotComposer, vararg keys: Any?, create: () -> T): T {
    composer.startReplaceGroup(keys.size)
    var changed = false
    // The call is on the left so every key is compared and stored, even after an earlier key
    // changed.
    for (key in keys) changed = composer.changedInstance(key) or changed
    var value = composer.rememberedValue()
    // EMPTY marks a slot never filled, so the first composition always calls create.
    if (changed || value === RememberSlots.EMPTY) {
        value = create()
        composer.updateRememberedValue(value)
    }
    composer.endGroup(false)
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** Text(text) with the default style, as button labels and titles use it. */
fun label(text: String, composer: SlotComposer) =
    TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
