/*
 * An empty base class with no fields or methods.
 */
package lib.common.base;

public class BaseEntity
{

}
