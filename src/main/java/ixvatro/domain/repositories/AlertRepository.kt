/*
 * Declares how alert types are loaded, with any failure carried inside a Result.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.alert.AlertTypeDomain

interface AlertRepository {
        suspend fun loadAlertTypes(): Result<List<AlertTypeDomain>>
}
