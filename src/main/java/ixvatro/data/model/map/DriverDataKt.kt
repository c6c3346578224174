@file:JvmName("DriverDataKt")

package ixvatro.data.model.map

import ixvatro.domain.model.map.DriverDomain

// Converte a entidade (data) para o modelo de dominio.
fun DriverData.toDomain(): DriverDomain{
    // Arguments are positional, so their order must match the DriverDomain constructor, or
    // same-typed values get silently swapped.
    return DriverDomain(
        driverId, personId, fleetId, fleetName, name, vehicleDriverId, vehicleName
    )
}
