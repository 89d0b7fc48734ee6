/*
 * Declares an entity type that adds no members to BaseEntity.
 */
package app.legacy;

import lib.common.base.BaseEntity;

public class LegacyPacket extends BaseEntity
{

}
