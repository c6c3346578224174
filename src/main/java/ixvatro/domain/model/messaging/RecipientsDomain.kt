/*
 * Pairs two lists of MessageRecipientsDomain entries, one under drivers, one under groups.
 */
package ixvatro.domain.model.messaging

data class RecipientsDomain(
    val drivers: List<MessageRecipientsDomain>,
    val groups: List<MessageRecipientsDomain>
)
