package ir.norvefen.apple;

/**
 * The shelf button of M44: the same library purchase as BuyM11Click.
 */
class BuyM44Click extends BuyM11Click
{

	BuyM44Click(M44 a)
	{
		super(a);
	}

}
