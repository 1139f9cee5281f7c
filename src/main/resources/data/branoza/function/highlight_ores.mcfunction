# Re-emits a highlight around each player holding a Veinseeker Compass; the mod schedules it every 10 ticks.
execute as @a at @s if items entity @s weapon.* veinseeker-compass:branoza run particle minecraft:end_rod ~ ~1 ~ 0.5 0.5 0.5 0.02 6
