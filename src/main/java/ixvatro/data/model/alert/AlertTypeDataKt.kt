/*
 * Maps a parsed alert type to its domain form, field by field.
 */
package ixvatro.data.model.alert

import ixvatro.domain.model.alert.AlertTypeDomain

fun AlertTypeData.toDomain() = AlertTypeDomain(
    alertCode = alertCode,
    codeType = codeType,
    alertName = alertName
)
