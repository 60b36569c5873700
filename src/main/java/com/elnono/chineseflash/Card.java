package com.elnono.chineseflash;

/**
 * One flash card: a Chinese character or phrase, its pinyin and its definition.
 */
public class Card
{
	private String character;
	private String pinyin;
	private String definition;

	public Card(String character, String pinyin, String definition)
	{
		this.character = character;
		this.pinyin = pinyin;
		this.definition = definition;
	}

	public String getCharacter()
	{
		return character;
	}

	public String getPinyin()
	{
		return pinyin;
	}

	public String getDefinition()
	{
		return definition;
	}
}
